// Stand-in for the FFmpeg command runner's listener that DubbingActivity used under obfuscated names (c.r.a.h.b; the
// library could not be identified): what a run reports, on the main thread.
package ffmpeg;

public interface FFmpegListener {
    /** the run wrote outputFile (the command's last argument) */
    void onSuccess(String outputFile);

    void onStart();

    /** the run failed: ffmpeg's last words */
    void onFailure(String reason);

    /** percent of the input's duration done */
    void onProgress(Integer progress);
}
