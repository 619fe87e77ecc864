/*
 * Runs four ffmpeg jobs on the clip named by the video property over the range 1 s to 3 s and
 * prints each output path. It then sets a few CipherState words to small bit patterns, runs the
 * five round steps in turn on that one state, and prints six words in binary. The steps share the
 * state, so each later step sees what the earlier ones wrote.
 */
package com.pribelio.cipher;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Run as: mvn -B test -Dtest=Example -Dvideo=clip.mp4 -Dout=folder */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        String video = System.getProperty("video");
        // The out property must be set, since new File(null) throws NullPointerException.
        File out = new File(System.getProperty("out"));
        out.mkdirs();
        // TrimSettings is static, so these values must be in place before the calls below read
        // them.
        TrimSettings.startTime = 1;
        TrimSettings.duration = 2;
        String cut = path(out, "cut.mp4"), crop = path(out, "crop.mp4");
        String color = path(out, "color.mp4"), palette = path(out, "palette.png"), gif = path(out, "clip.gif");
        FfmpegCommands.cutSegmentCopy(video, cut);
        FfmpegCommands.cropVideo(video, 80, 60, 10, 10, crop);
        FfmpegCommands.applyColorEffect(video, 0, 0, 0, 0, color, 4);
        FfmpegCommands.generatePalette(video, palette);
        FfmpegCommands.applyPalette(video, palette, gif);
        for (String file : new String[] {cut, crop, color, gif}) {
            System.out.println(file + (new File(file).isFile() ? "" : " (not written)"));
        }

        CipherState state = new CipherState();
        state.r24 = 0b1010;
        state.r36 = 0b1111;
        state.regBk = 0b0110;
        // -1 sets all 64 bits.
        state.regLowK = -1;
        state.w24 = 0b1100;
        state.slice25 = 0b0011;
        state.t41 = 0b1001;
        state.t155 = 0b0101;
        RoundStep[] steps = {new BitsliceRound(state), new BitslicedRound(state), new RoundFunction(state),
                new RoundTransform(state), new BitsliceRoundStep(state)};
        for (RoundStep step : steps) {
            step.transform(null, null);
        }
        // Long.toBinaryString drops leading zeros, so 0b0011 prints as 11, and a negative word
        // prints as all 64 digits.
        System.out.println("r83=" + Long.toBinaryString(state.r83) + " regR=" + Long.toBinaryString(state.regR)
                + " w145=" + Long.toBinaryString(state.w145) + " slice148=" + Long.toBinaryString(state.slice148)
                + " t117=" + Long.toBinaryString(state.t117) + " t132=" + Long.toBinaryString(state.t132));
    }

    private static String path(File folder, String name) {
        return new File(folder, name).getAbsolutePath();
    }
}
