// Stand-in for the FFmpeg command runner that DubbingActivity used under obfuscated names (c.r.a.h.a; the library could
// not be identified): runs the ffmpeg program (Debian's /usr/bin/ffmpeg, found on the PATH) with the app's argument
// array off the main thread, and reports progress, success or failure to its listener on the main thread.
package ffmpeg;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FFmpegTask extends AsyncTask<String[], Integer, Boolean> {
    /** ffmpeg's "Duration: 00:00:02.00" (input) and "time=00:00:01.00" (done so far) */
    private static final Pattern TIME = Pattern.compile("(Duration: |time=)(\\d+):(\\d+):(\\d+\\.\\d+)");
    private FFmpegListener listener;
    private String outputFile;
    private String lastLine = "";

    public void setListener(FFmpegListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        listener.onStart();
    }

    @Override
    protected Boolean doInBackground(String[]... commands) {
        String[] command = commands[0];
        outputFile = command[command.length - 1];
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            process.getOutputStream().close();
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            double duration = 0;
            for (String line; (line = reader.readLine()) != null; lastLine = line) {
                Matcher time = TIME.matcher(line);
                if (time.find()) {
                    double seconds = Integer.parseInt(time.group(2)) * 3600 + Integer.parseInt(time.group(3)) * 60
                            + Double.parseDouble(time.group(4));
                    if (time.group(1).startsWith("D")) {
                        duration = seconds;
                    } else if (duration > 0) {
                        publishProgress((int) Math.min(100, seconds * 100 / duration));
                    }
                }
            }
            return process.waitFor() == 0;
        } catch (IOException | InterruptedException e) {
            lastLine = e.toString();
            return false;
        }
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
        listener.onProgress(progress[0]);
    }

    @Override
    protected void onPostExecute(Boolean success) {
        if (success) {
            listener.onSuccess(outputFile);
        } else {
            listener.onFailure(lastLine);
        }
    }
}
