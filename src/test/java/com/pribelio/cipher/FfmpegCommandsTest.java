/*
 * Checks each FfmpegCommands job against ffprobe's view of what it wrote. Three small inputs are
 * made once with ffmpeg, and before each test the trim is reset to 1 s through 3 s with a 1 s
 * preview. Each job writes under Robolectric's external storage folder, and its streams and
 * duration are then read back. TrimSettings, videoFps and frameCount are static and shared across
 * tests, so a test that needs one of them sets it itself. ffmpeg and ffprobe must be on the PATH.
 */
package com.pribelio.cipher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Runs each job through the app's ffmpeg path on tiny clips that ffmpeg makes here. */
@RunWith(RobolectricTestRunner.class)
public class FfmpegCommandsTest {
    /** 4 s, 160x120, 25 fps H.264 with a keyframe each second, and AAC audio. */
    private static String mp4;
    /** 4 s, 160x120, 10 fps MPEG-4 video, no audio. */
    private static String mkv;
    /** 4 s of AAC audio alone. */
    private static String tone;

    /**
     * Runs once for the class, so every test reads the same three inputs from one temp folder.
     */
    @BeforeClass
    public static void makeInputs() throws Exception {
        File dir = Files.createTempDirectory("inputs").toFile();
        mp4 = new File(dir, "in.mp4").getPath();
        mkv = new File(dir, "in.mkv").getPath();
        tone = new File(dir, "tone.m4a").getPath();
        // -g 25 at 25 fps puts a keyframe each second, so whole-second cuts and one-second
        // segments line up with keyframes. -shortest ends the file with the shorter of its two 4 s
        // streams.
        run("ffmpeg", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=25:duration=4", "-f", "lavfi",
                "-i", "sine=frequency=440:duration=4", "-c:v", "libx264", "-g", "25", "-pix_fmt", "yuv420p",
                "-c:a", "aac", "-shortest", mp4);
        // A second codec and a 10 fps rate, so tests can see a transcode to h264 and a change of
        // rate to 25.
        run("ffmpeg", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10:duration=4", "-c:v", "mpeg4", mkv);
        run("ffmpeg", "-f", "lavfi", "-i", "sine=frequency=220:duration=4", "-c:a", "aac", tone);
    }

    /**
     * Resets only these three fields. audioStart and audioDuration, once set by the merge test,
     * stay set for any later test.
     */
    @Before
    public void trimOneToThreeSeconds() {
        TrimSettings.startTime = 1;
        TrimSettings.duration = 2;
        TrimSettings.previewDuration = 1;
    }

    @Test
    public void extractAudioKeepsTheTrimmedAudioAlone() throws Exception {
        String out = file("audio.m4a");
        FfmpegCommands.extractAudio(mp4, out);
        // With csv=p=0, each stream prints one line, so a bare "audio" means the file has no other
        // stream.
        assertEquals("audio", probe(out, "stream=codec_type"));
        assertDuration(2, out);
    }

    @Test
    public void cutSegmentCopyKeepsBothStreamsOfTheRange() throws Exception {
        String out = file("cut.mp4");
        FfmpegCommands.cutSegmentCopy(mp4, out);
        assertEquals("video\naudio", probe(out, "stream=codec_type"));
        assertDuration(2, out);
    }

    @Test
    public void cropVideoCutsTheRectangle() throws Exception {
        String out = file("crop.mp4");
        // The expected 80,60 matches the first two size arguments, whatever the offset.
        FfmpegCommands.cropVideo(mp4, 80, 60, 10, 20, out);
        assertEquals("80,60", probe(out, "stream=width,height"));
        assertDuration(2, out);
    }

    @Test
    public void stripAudioLeavesOnlyVideo() throws Exception {
        String out = file("silent.mp4");
        FfmpegCommands.stripAudio(mp4, out);
        assertEquals("video", probe(out, "stream=codec_type"));
        assertDuration(2, out);
    }

    @Test
    public void splitIntoSegmentsWritesOneFilePerSecond() throws Exception {
        // Four parts from the 4 s input show the trim is not applied here. The first stream line
        // is the video, which must last 1 s within 0.1 s.
        FfmpegCommands.splitIntoSegments(mp4, 1, file("part%03d.mp4"));
        for (int i = 0; i < 4; i++) {
            String video = probe(file(String.format("part%03d.mp4", i)), "stream=duration").split("\n")[0];
            assertEquals(1, Double.parseDouble(video), 0.1);
        }
        // A fifth part would mean the split overran the input.
        assertTrue(!new File(file("part004.mp4")).exists());
    }

    @Test
    public void applyVideoFilterRunsTheFilterOnTheRange() throws Exception {
        String out = file("filtered.mp4");
        FfmpegCommands.applyVideoFilter(mp4, "scale=80:60", out);
        assertEquals("80,60", probe(out, "stream=width,height"));
        assertDuration(2, out);
    }

    @Test
    public void extractFpsFramesWritesOneImagePerSecond() {
        // Counts files starting with "img" in the storage folder. Four images at 1 per second
        // cover the whole 4 s input, not the 2 s range.
        FfmpegCommands.extractFpsFrames(mp4, "1", file("img%04d.jpg"));
        assertEquals(4, images("img").length);
    }

    @Test
    public void transcodeToH264ReencodesTheWholeInput() throws Exception {
        String out = file("h264.mp4");
        // The expected 4 s shows the whole input is re-encoded, not the trimmed range.
        FfmpegCommands.transcodeToH264(mkv, out);
        assertEquals("h264", probe(out, "stream=codec_name"));
        assertDuration(4, out);
    }

    /**
     * The second applyPalette writes over an existing gif. The 60 s timeout makes a run that does
     * not return fail instead of stalling the suite.
     */
    @Test(timeout = 60000)
    public void paletteThenApplyPaletteMakesAGifAndMakesItAgainOverTheOld() throws Exception {
        String palette = file("palette.png"), out = file("clip.gif");
        FfmpegCommands.generatePalette(mp4, palette);
        FfmpegCommands.applyPalette(mp4, palette, out);
        // 320x240 is twice the 160x120 input, so this path is expected to scale by 2.
        assertEquals("gif,320,240", probe(out, "stream=codec_name,width,height"));
        assertDuration(2, out);
        // Only this test sees the 1 s duration, since the @Before method restores 2 before the
        // next test.
        TrimSettings.duration = 1;
        FfmpegCommands.applyPalette(mp4, palette, out);
        assertDuration(1, out);
    }

    @Test
    public void overlayVideoLaysTheSecondOverTheTrimmedBase() throws Exception {
        String small = file("small.mp4"), out = file("overlay.mp4");
        // A 40x30, 1 s red clip. The result keeps the base's size and the 2 s range, and the first
        // stream line is taken.
        run("ffmpeg", "-f", "lavfi", "-i", "color=red:size=40x30:duration=1", small);
        FfmpegCommands.overlayVideo(mp4, small, out);
        assertEquals("h264,160,120", probe(out, "stream=codec_name,width,height").split("\n")[0]);
        assertDuration(2, out);
    }

    @Test
    public void silentPreviewAndClipRunAt12FpsWithoutAudio() throws Exception {
        String preview = file("preview.mp4"), clip = file("clip.mp4");
        // The preview is expected to follow previewDuration (1 s) and the clip to follow duration
        // (2 s). Both are silent and run at 12 fps.
        FfmpegCommands.exportSilentPreview(mp4, "hflip", preview);
        FfmpegCommands.exportSilentClip(mp4, "hflip", clip);
        assertEquals("video,12/1", probe(preview, "stream=codec_type,avg_frame_rate"));
        assertDuration(1, preview);
        assertEquals("video,12/1", probe(clip, "stream=codec_type,avg_frame_rate"));
        assertDuration(2, clip);
    }

    @Test
    public void encodeFilteredClipEncodesH264At25Fps() throws Exception {
        String out = file("encoded.mp4");
        // The input runs at 10 fps, so 25/1 in the output shows the rate is set, not copied.
        FfmpegCommands.encodeFilteredClip(mkv, "vflip", out);
        assertEquals("h264,25/1", probe(out, "stream=codec_name,avg_frame_rate"));
        assertDuration(2, out);
    }

    @Test
    public void mergeAudioVideoTakesVideoFromOneAndAudioFromTheOther() throws Exception {
        String out = file("merged.mp4");
        // The audio has its own range, yet the output follows the 2 s video range. mpeg4 in the
        // output shows the video stream is kept as it was.
        TrimSettings.audioStart = 0.5f;
        TrimSettings.audioDuration = 3;
        FfmpegCommands.mergeAudioVideo(mkv, tone, out);
        assertEquals("mpeg4,video\naac,audio", probe(out, "stream=codec_name,codec_type"));
        assertDuration(2, out);
    }

    @Test
    public void encodeImageSequenceMakesAVideoOfTheImages() throws Exception {
        // ffmpeg numbers images from 1, so 1 s at 10 fps gives seq001 to seq010.
        run("ffmpeg", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10:duration=1", file("seq%03d.jpg"));
        String out = file("sequence.mp4");
        // Set to 10 s, well above the 2 s that ten images make at 5 fps, so a duration limit
        // cannot cut the result.
        TrimSettings.duration = 10;
        FfmpegCommands.encodeImageSequence("5", file("seq%03d.jpg"), out);
        assertEquals("10", probe(out, "stream=nb_frames"));
        assertDuration(2, out);
    }

    @Test
    public void reversingAClipKeepsEveryFrameInTheOtherOrder() throws Exception {
        new File(file("frames")).mkdirs();
        String out = file("reversed.mp4");
        // Sets videoFps, which encodeAndCountFrames is expected to read, so this call must come
        // first. The frame-count test also sets videoFps before that call.
        FfmpegCommands.parseVideoFps(mp4);
        FfmpegCommands.encodeAndCountFrames(mp4, file("frames/f%05d.jpg"));
        // The 2 s range at 25 fps gives 50 frames, so f00050 is the last one.
        byte[] last = Files.readAllBytes(new File(file(String.format("frames/f%05d.jpg", 50))).toPath());
        // Unlike the other arguments, these paths carry no storage-folder prefix.
        FfmpegCommands.renameFrameFiles("/frames/f%05d.jpg", "/frames/r%05d.jpg");
        FfmpegCommands.encodeImageSequence("" + FfmpegCommands.videoFps, file("frames/r%05d.jpg"), out);
        // The reversal is checked by the old last frame becoming r00001 byte for byte.
        assertTrue(Arrays.equals(last, Files.readAllBytes(new File(file("frames/r00001.jpg")).toPath())));
        assertEquals("50", probe(out, "stream=nb_frames"));
        assertDuration(2, out);
    }

    @Test
    public void scaleAndEncodeResizesTheRange() throws Exception {
        String out = file("scaled.mp4");
        FfmpegCommands.scaleAndEncode(mp4, "0", "2", "80x60", out);
        assertEquals("h264,80,60", probe(out, "stream=codec_name,width,height").split("\n")[0]);
        assertDuration(2, out);
    }

    @Test
    public void concatClipsJoinsTheListedClips() throws Throwable {
        // concatClips gets bare names, so the copies are placed in VidEditor/temp under the
        // storage folder.
        File folder = new File(file("VidEditor/temp"));
        folder.mkdirs();
        Files.copy(new File(mp4).toPath(), new File(folder, "a.mp4").toPath());
        Files.copy(new File(mp4).toPath(), new File(folder, "b.mp4").toPath());
        String out = file("joined.mp4");
        FfmpegCommands.concatClips(new ArrayList<>(Arrays.asList("a.mp4", "b.mp4")), out);
        assertEquals("video\naudio", probe(out, "stream=codec_type"));
        // 8 s is two whole 4 s copies, so no trim is applied when joining.
        assertDuration(8, out);
    }

    @Test
    public void everyBlurEffectWritesTheTrimmedRange() throws Exception {
        // Expected sizes by effect index: effects 1 and 3 each change one dimension, and 0 and 2
        // keep the input size.
        String[] sizes = {"160,120", "160,212", "160,120", "212,120"};
        for (int effect = 0; effect < 4; effect++) {
            String out = file("blur" + effect + ".mp4");
            FfmpegCommands.applyBlurEffect(mp4, 80, 60, 20, 10, out, effect);
            // The message names the effect, so a failure shows which one broke.
            assertEquals("blur " + effect, sizes[effect], probe(out, "stream=width,height").split("\n")[0]);
            assertDuration(2, out);
        }
    }

    @Test
    public void everyColorEffectReencodesVideoAndAudio() throws Exception {
        // Effects 0 through 14 are each expected to re-encode to h264 video and aac audio.
        for (int effect = 0; effect < 15; effect++) {
            String out = file("color" + effect + ".mp4");
            FfmpegCommands.applyColorEffect(mp4, 0, 0, 0, 0, out, effect);
            assertEquals("color " + effect, "h264,video\naac,audio", probe(out, "stream=codec_name,codec_type"));
            assertDuration(2, out);
        }
    }

    @Test
    public void encodeAndCountFramesTakesTheCountFromTheLastProgressLine() {
        // -1 keeps a stale count from passing. videoFps is set because encodeAndCountFrames is
        // expected to read it.
        FfmpegCommands.frameCount = -1;
        FfmpegCommands.videoFps = 10;
        FfmpegCommands.encodeAndCountFrames(mp4, file("c%03d.jpg"));
        assertTrue(FfmpegCommands.frameCount >= 20);
        // The count must equal the number of c* images actually written.
        assertEquals(images("c").length, FfmpegCommands.frameCount);
    }

    @Test
    public void parseVideoFpsReadsMp4AndMatroskaStreams() {
        // Starting at 0 keeps an earlier value from passing. Reading the mkv next shows the value
        // is overwritten, from 25 to 10.
        FfmpegCommands.videoFps = 0;
        FfmpegCommands.parseVideoFps(mp4);
        assertEquals(25.0f, FfmpegCommands.videoFps, 0);
        FfmpegCommands.parseVideoFps(mkv);
        assertEquals(10.0f, FfmpegCommands.videoFps, 0);
    }

    @Test
    public void parseVideoFpsPassesOverCoverArt() throws Exception {
        String cover = file("cover.png"), withCover = file("cover.mp4");
        run("ffmpeg", "-f", "lavfi", "-i", "color=blue:size=32x32", "-frames:v", "1", cover);
        // Copies both streams and marks the PNG as attached_pic, so the file holds a second video
        // stream that is cover art.
        run("ffmpeg", "-i", mp4, "-i", cover, "-map", "0", "-map", "1", "-c", "copy",
                "-disposition:v:1", "attached_pic", withCover);
        FfmpegCommands.videoFps = 0;
        FfmpegCommands.parseVideoFps(withCover);
        assertEquals(25.0f, FfmpegCommands.videoFps, 0);
    }

    private static String file(String name) {
        // Every output lands in Robolectric's external storage folder, so tests share it, and
        // names must not clash.
        return new File(Environment.getExternalStorageDirectory(), name).getAbsolutePath();
    }

    private static File[] images(String prefix) {
        return Environment.getExternalStorageDirectory().listFiles((dir, name) -> name.startsWith(prefix));
    }

    private static void assertDuration(double seconds, String file) throws Exception {
        double actual = Double.parseDouble(probe(file, "format=duration"));
        // Uses the container's duration, with 0.25 s of slack. The file path is the failure
        // message.
        assertEquals(file, seconds, actual, 0.25);
    }

    private static String probe(String file, String entries) throws Exception {
        // -v error hides the banner, and csv=p=0 prints fields comma-separated, one line per
        // stream, without a section name.
        return run("ffprobe", "-v", "error", "-show_entries", entries, "-of", "csv=p=0", file);
    }

    private static String run(String... command) throws Exception {
        // stderr is merged into stdout, so ffmpeg's errors appear in the returned text and in
        // assertion messages.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        // Reading everything before waitFor keeps the process from blocking on a full pipe. The
        // exit code is not checked, so a failure shows up as a wrong probe value.
        String out = new String(process.getInputStream().readAllBytes()).trim();
        process.waitFor();
        return out;
    }
}
