// Stand-in for the ffmpeg library's load handler. e.a(handler) calls, in order:
// a() = start, then c() = success or d() = failure, then b() = finish.
package com.github.hiteshsondhi88.libffmpeg;

public interface i {

    /** Loading started. */
    void a();

    /** Loading finished (after success or failure). */
    void b();

    /** The ffmpeg binary is ready. */
    void c();

    /** The ffmpeg binary could not be made ready. */
    void d();
}
