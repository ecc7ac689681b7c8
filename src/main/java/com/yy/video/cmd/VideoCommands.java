/*
 * Builds ffmpeg argument arrays. Each starts with the program name and -y, so an existing output
 * file is overwritten.
 */
package com.yy.video.cmd;

/**
 * 视频处理的 ffmpeg 命令参数
 */
public class VideoCommands {

    /**
     * 去掉视频的音轨
     */
    public static String[] removeAudioTrack(String video, String out) {
        return new String[]{"ffmpeg", "-y", "-i", video, "-vcodec", "copy", "-an", out};
    }

    /**
     * 给 (无声的) 视频加上音轨, 以较短的一方为准
     */
    public static String[] addAudioTrack(String audio, String video, String out) {
        // Input 0 is the video and input 1 the audio, so -map takes the picture from the first and
        // the sound from the second. The video is copied and the audio is encoded to AAC.
        return new String[]{"ffmpeg", "-y", "-i", video, "-i", audio, "-map", "0:v", "-map", "1:a",
                "-vcodec", "copy", "-acodec", "aac", "-shortest", out};
    }
}
