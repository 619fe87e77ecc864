/*
 * Runs an ffmpeg executable stored in the app's data directory as a child process to trim, crop,
 * filter, re-encode, split, join and mux media files, and reads some of ffmpeg's console text back
 * into static fields. Most methods read their start and length from the static fields of
 * TrimSettings at the moment of the call, so those values must be set first. Each method that runs
 * ffmpeg builds one argument list, starts the process with stderr merged into stdout, and logs
 * that output line by line until ffmpeg closes it, so each call blocks until the job ends. A frame
 * workflow needs a fixed order: parseVideoFps stores the source rate in videoFps,
 * encodeAndCountFrames writes frames at that rate and stores their count in frameCount, and
 * renameFrameFiles uses that count to reverse the file numbering. generatePalette and applyPalette
 * form a second pair, with the palette file written by the first used as the second input of the
 * other.
 */
package com.pribelio.cipher;

import android.os.Environment;
import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Has no instance state; the static fields frameCount and videoFps are the only values kept
 * between calls, and they are shared by every caller.
 */
public class FfmpegCommands {
	/**
	 * Copies the audio stream of the trimmed range of the input into a
	 * separate file.
	 */
	public static void extractAudio(String soundSource,
			String extractedAudioRawFile) {

		// The -ss and -t options come before -i, so they apply to the input: ffmpeg seeks to
		// startTime and reads only duration seconds. Each number is turned into text by
		// concatenation with "". -vn drops video, and "-acodec copy" keeps the audio bytes without
		// re-encoding, so extractedAudioRawFile needs an extension whose container can hold the
		// source's audio codec.
		ProcessBuilder shellPb1 = new ProcessBuilder(
				"/data/data/com.pribelio.laazymusicadd/ffmpeg", "-ss", ""+TrimSettings.startTime, "-t",
				""+TrimSettings.duration, "-i", soundSource, "-y", 
				"-vn", "-acodec", "copy", "-strict", "experimental",
				extractedAudioRawFile);

		try {
			// ffmpeg writes its progress and errors to stderr. Merging stderr into stdout lets one
			// reader drain both, so neither pipe can fill up and stall the child process.
			Process p = shellPb1.redirectErrorStream(true).start();
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					p.getInputStream()));
			String line;
			Log.v("Start", "***Starting FFMPEG***");	

			// readLine returns null only when ffmpeg closes its output, normally when it exits, so
			// this loop is what makes the method wait for the job to finish.
			while ((line = reader.readLine()) != null) {
				Log.d("Start", "***" + line + "***");				
			}		
			Log.d("Stop", "After While");

		} catch (IOException e) {
			Log.v("Stop", "Catch memory");	

			// An IOException here comes from starting the process or reading its output; it is
			// logged and swallowed, so the caller returns normally either way.
			e.printStackTrace();
		}
	}

	public static void cutSegmentCopy(String inputFile, String outFile){

		// "-c copy" copies every selected stream without re-encoding, so the cut is fast and keeps
		// the source codecs; the range is the same TrimSettings window as in extractAudio.
		ProcessBuilder shellPb1 = new ProcessBuilder("/data/data/com.pribelio.laazymusicadd/ffmpeg", "-y",
				"-ss", ""+TrimSettings.startTime, "-t", ""+TrimSettings.duration, "-i", inputFile, "-c",
				"copy", "-strict", "experimental", outFile);

		try {
			Process p = shellPb1.redirectErrorStream(true).start();
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					p.getInputStream()));
			String line;
			Log.v("Start", "***Starting FFMPEG***");

			while ((line = reader.readLine()) != null) {
				Log.d("Start", "***" + line + "***");

			}
			Log.d("Stop", "After While");

		} catch (IOException e) {
			Log.v("Stop", "Catch memory");

			e.printStackTrace();
		}

	}

	public static void cropVideo(String inputFile, float crop_width, float crop_height, float crop_x, float crop_y, String outFile){

		// The crop values are floats concatenated into the filter text. For example, width 640,
		// height 360, x 0 and y 60 give "crop=640.0:360.0:0.0:60.0". Audio is copied while video
		// is re-encoded, since a filter needs decoded frames; "-preset ultrafast" affects only
		// encoders that take a preset, such as libx264.
		ProcessBuilder shellPb = new ProcessBuilder("/data/data/com.pribelio.laazymusicadd/ffmpeg", "-y", "-ss", ""+TrimSettings.startTime, "-t", ""+TrimSettings.duration, "-i", inputFile,
				"-vf", "crop="+crop_width+":"+crop_height+":"+crop_x+":"+crop_y,
				"-c:a", "copy", "-preset", "ultrafast", "-strict", "experimental", outFile);

		try {
			Process p = shellPb.redirectErrorStream(true).start();
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					p.getInputStream()));
			String line;
			Log.v("Start", "***Starting FFMPEG***");

			while ((line = reader.readLine()) != null) {
				Log.d("Start", "***" + line + "***");

			}
			Log.d("Stop", "After While");

		} catch (IOException e) {
			Log.v("Stop", "Catch memory");

			e.printStackTrace();
		}

	}

	public static void stripAudio(String inFile, String outFile){

		// "-vcodec copy" keeps the trimmed video bytes unchanged and "-an" drops every audio
		// stream, so the output holds video only.
		ProcessBuilder shellPb = new ProcessBuilder("/data/data/com.pribelio.laazymusicadd/ffmpeg", "-y", "-ss", ""+TrimSettings.startTime, "-t", ""+TrimSettings.duration, "-i", inFile,
				"-vcodec", "copy", "-an", outFile);

		try {
			Process p = shellPb.redirectErrorStream(true).start();
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					p.getInputStream()));
			String line;
			Log.v("Start", "***Starting FFMPEG***");

			while ((line = reader.readLine()) != null) {
				Log.d("Start", "***" + line + "***");

			}
			Log.d("Stop", "After While");

		} catch (IOException e) {
			Log.v("Stop", "Catch memory");

			e.printStackTrace();
		}

	}

	public static void splitIntoSegments(String inFile, int duration, String outFile){

		// The whole input is used here, with no TrimSettings window and no -y. The segment muxer
		// writes numbered files, so outFile should hold a printf-style pattern: with
		// "part%03d.mp4" and duration 10 it writes part000.mp4, part001.mp4 and so on. Because
		// streams are copied, each cut falls on a keyframe, so segment lengths are approximate.
		// "-map 0" keeps all streams of the input, not just one per type.
		ProcessBuilder shellPb = new ProcessBuilder("/data/data/com.pribelio.laazymusicadd/ffmpeg",
				"-i", inFile,
				"-f", "segment",
				"-segment_time", ""+duration,
				"-c", "copy",
				"-map", "0",
				outFile);

		try {
			Process p = shellPb.redirectErrorStream(true).start();
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					p.getInputStream()));
			String line;
			Log.v("Start", "***Starting FFMPEG***");

			while ((line = reader.readLine()) != null) {
				Log.d("Start", "***" + line + "***");

			}
			Log.d("Stop", "After While");

		} catch (IOException e) {
			Log.v("Stop", "Catch memory");

			e.printStackTrace();
		}

	}

	public static void applyVideoFilter(String inFile, String filter, String outFile){

		// filter goes to ffmpeg as one argument with no shell in between, so a chain such as
		// "hflip,scale=640:-1" needs no extra quoting. Video is re-encoded over the trimmed
		// window.
		ProcessBuilder shellPb = new ProcessBuilder("/data/data/com.pribelio.laazymusicadd/ffmpeg", "-y",
				"-ss", ""+TrimSettings.startTime,
				"-t", ""+TrimSettings.duration,
				"-i", inFile,
				"-vf", filter,
				"-strict","experimental",
				outFile);

		try {
			Process p = shellPb.redirectErrorStream(true).start();
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					p.getInputStream()));
			String line;
			Log.v("Start", "***Starting FFMPEG***");

			while ((line = reader.readLine()) != null) {
				Log.d("Start", "***" + line + "***");

			}
			Log.d("Stop", "After While");

		} catch (IOException e) {
			Log.v("Stop", "Catch memory");

			e.printStackTrace();
		}

	}

	public static void extractFpsFrames(String inFile, String fps, String outDir){

		// The fps filter resamples the whole input to the given rate: "1" keeps one frame per
		// second and "1/5" keeps one every five seconds. The last argument is the output, so it
		// should be an image-sequence pattern such as ".../frame%04d.png", not a bare directory.
		ProcessBuilder shellPb = new ProcessBuilder("/data/data/com.pribelio.laazymusicadd/ffmpeg",
				"-i", inFile,
				"-vf", "fps="+fps,
				outDir);

		try {
			Process p = shellPb.redirectErrorStream(true).start();
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					p.getInputStream()));
			String line;
			Log.v("Start", "***Starting FFMPEG***");

			while ((line = reader.readLine()) != null) {
				Log.d("Start", "***" + line + "***");

			}
			Log.d("Stop", "After While");

		} catch (IOException e) {
			Log.v("Stop", "Catch memory");

			e.printStackTrace();
		}

	}

	public static void transcodeToH264(String inFile, String outFile){

		// Re-encodes the whole input with libx264 at the fastest preset, with no trim window.
		ProcessBuilder shellPb = new ProcessBuilder("/data/data/com.pribelio.laazymusicadd/ffmpeg", "-y",
				"-i", inFile,
				"-c:v", "libx264",
				"-preset", "ultrafast",
				outFile);

		try {
			Process p = shellPb.redirectErrorStream(true).start();
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					p.getInputStream()));
			String line;
			Log.v("Start", "***Starting FFMPEG***");

			while ((line = reader.readLine()) != null) {
				Log.d("Start", "***" + line + "***");

			}
			Log.d("Stop", "After While");

		} catch (IOException e) {
			Log.v("Stop", "Catch memory");

			e.printStackTrace();
		}

	}

	public static void generatePalette(String inFile, String outPalette){

		// The filter chain drops the trimmed range to 10 fps, scales it to 320 pixels wide with -1
		// keeping the aspect ratio (1280x720 becomes 320x180), and palettegen writes one palette
		// image for the whole range. applyPalette repeats the same fps and scale steps, so the
		// palette is built from the same frames it is later applied to.
		ProcessBuilder shellPb = new ProcessBuilder("/data/data/com.pribelio.laazymusicadd/ffmpeg", 
				"-y",
				"-ss", ""+TrimSettings.startTime,
				"-t", ""+TrimSettings.duration,
				"-i", inFile, 
				"-vf", "fps=10,scale=320:-1:flags=lanczos,palettegen", 
				outPalette);

		try {
			Process p = shellPb.redirectErrorStream(true).start();
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					p.getInputStream()));
			String line;
			Log.v("Start", "***Starting FFMPEG***");

			while ((line = reader.readLine()) != null) {
				Log.d("Start", "***" + line + "***");

			}
			Log.d("Stop", "After While");

		} catch (IOException e) {
			Log.v("Stop", "Catch memory");

			e.printStackTrace();
		}

	}

	public static void applyPalette(String inputVideoFile, String palette, String outVideoFile){
		// Only the first input is trimmed, because -ss and -t come before its -i; the palette is
		// input 1. The first chain labels its output [x], and paletteuse maps each frame of [x]
		// onto the colors of [1:v]. outPalette from generatePalette must exist before this call.
		ProcessBuilder shellPb = new ProcessBuilder("/data/data/com.pribelio.laazymusicadd/ffmpeg", "-y",
				"-ss", ""+TrimSettings.startTime,
				"-t", ""+TrimSettings.duration,
				"-i", inputVideoFile,
				"-i", palette,
				"-filter_complex",
				"fps=10,scale=320:-1:flags=lanczos[x];[x][1:v]paletteuse",
				outVideoFile);

		try {
			Process p = shellPb.redirectErrorStream(true).start();
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					p.getInputStream()));
			String line;
			Log.v("Start", "***Starting FFMPEG***");

			while ((line = reader.readLine()) != null) {
				Log.d("Start", "***" + line + "***");

			}
			Log.d("Stop", "After While");

		} catch (IOException e) {
			Log.v("Stop", "Catch memory");

			e.printStackTrace();
		}

	}

	public static void overlayVideo(String baseVideoInput, String videoOverlay, String outfile){

		// Only the base input gets the trim window, because -ss and -t come before its -i; the
		// overlay input is read from its start. The overlay filter draws the second video over the
		// first, and "-pix_fmt yuv420p" forces 4:2:0 chroma in the H.264 output.
		ProcessBuilder shellPb1 = new ProcessBuilder("/data/data/com.pribelio.laazymusicadd/ffmpeg", "-y",
				"-ss",  ""+TrimSettings.startTime,
				"-t",  ""+TrimSettings.duration,
				"-i", baseVideoInput,
				"-i", videoOverlay,
				"-filter_complex", "'overlay'",
				"-pix_fmt", "yuv420p",
				"-c:v", "libx264",
				"-preset", "ultrafast",
				outfile);

		try {
			Process p1 = shellPb1.redirectErrorStream(true).start();
			BufferedReader reader1 = new BufferedReader(new InputStreamReader(
					p1.getInputStream()));
			String line1;
			Log.v("Start", "***Starting FFMPEG***");

			while ((line1 = reader1.readLine()) != null) {
				Log.d("Start", "***" + line1 + "***");
			}
			Log.d("Stop", "After While");

		} catch (IOException e) {
			e.printStackTrace();
		}

	}
	
	public static void exportSilentPreview(String inFile, String filter, String outFile){
		// Uses TrimSettings.previewDuration instead of duration, so the preview can be shorter
		// than the final clip. "-r 12" after the input sets the output to 12 frames per second,
		// and "-an" leaves out audio.
		ProcessBuilder pb = new ProcessBuilder("/data/data/com.pribelio.laazymusicadd/ffmpeg", "-y",
				"-ss", ""+TrimSettings.startTime,
				"-t", ""+TrimSettings.previewDuration,
				"-i", inFile,
				"-r", "12",
				"-vf", filter,
				"-an",
				outFile); 
		
		try {
			Process pc = pb.redirectErrorStream(true).start();
			BufferedReader reader1 = new BufferedReader(new InputStreamReader(
					pc.getInputStream()));
			String line1;
			Log.v("Start", "***Starting FFMPEG***");

			while ((line1 = reader1.readLine()) != null) {
				Log.d("Start", "***" + line1 + "***");
			}	
			Log.d("Stop", "After While");

		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}

	public static void exportSilentClip(String inFile, String filter, String outFile){
		// Same command as exportSilentPreview except that the length is the full
		// TrimSettings.duration.
		ProcessBuilder shellPb1 = new ProcessBuilder("/data/data/com.pribelio.laazymusicadd/ffmpeg", "-y",
				"-ss", ""+TrimSettings.startTime,
				"-t", ""+TrimSettings.duration,
				"-i", inFile,
				"-r", "12",
				"-vf", filter,
				"-an",
				outFile); 
		
		try {
			Process p1 = shellPb1.redirectErrorStream(true).start();
			BufferedReader reader1 = new BufferedReader(new InputStreamReader(
					p1.getInputStream()));
			String line1;
			Log.v("Start", "***Starting FFMPEG***");

			while ((line1 = reader1.readLine()) != null) {
				Log.d("Start", "***" + line1 + "***");
			}	
			Log.d("Stop", "After While");

		} catch (IOException e) {
			Log.v("Stop", "Catch memory");

			e.printStackTrace();
		}
		
	}
	
	public static void encodeFilteredClip(String inFile, String filter, String outFile){
		// Output runs at 25 frames per second and video is encoded with libx264; filter is one
		// argument, as in applyVideoFilter.
		ProcessBuilder shellPb1 = new ProcessBuilder("/data/data/com.pribelio.laazymusicadd/ffmpeg", "-y",
				"-ss", ""+TrimSettings.startTime,
				"-t", ""+TrimSettings.duration,
				"-i", inFile, 
				"-r", "25", 
				"-vf", filter, 
				"-c:v", "libx264",
				"-preset", "ultrafast", 
				outFile);
		
		try {
			Process p1 = shellPb1.redirectErrorStream(true).start();
			BufferedReader reader1 = new BufferedReader(new InputStreamReader(
					p1.getInputStream()));
			String line1;
			Log.v("Start", "***Starting FFMPEG***");

			while ((line1 = reader1.readLine()) != null) {
				Log.d("Start", "***" + line1 + "***");
			}	
			Log.d("Stop", "After While");

		} catch (IOException e) {
			e.printStackTrace();
		}

	}
	
	public static void mergeAudioVideo(String inVideoFile, String inAudioFile, String outFile){

		// Each -ss/-t pair applies to the -i that follows it: the video is read from startTime for
		// duration, and the audio from audioStart for audioDuration. The maps take the first video
		// stream of input 0 and the first audio stream of input 1, so any audio in the video file
		// is dropped. Video is copied and audio is encoded to AAC, and "-strict -2" allows
		// encoders ffmpeg marks as experimental. The last -t is an output option, so the result
		// never runs longer than duration even when the audio part is longer.
		ProcessBuilder shellPb1 = new ProcessBuilder("/data/data/com.pribelio.laazymusicadd/ffmpeg", "-y",
				"-ss", ""+TrimSettings.startTime,
				"-t", ""+TrimSettings.duration,
				"-i", inVideoFile, 
				"-ss", ""+TrimSettings.audioStart,
				"-t", ""+TrimSettings.audioDuration,
				"-i", inAudioFile,
				"-c:v", "copy",
				"-c:a", "aac",
				"-strict", "-2",
				"-map", "0:v:0",
				"-map", "1:a:0",
				"-t", ""+TrimSettings.duration,
				outFile);

		try {
			Process p1 = shellPb1.redirectErrorStream(true).start();
			BufferedReader reader1 = new BufferedReader(new InputStreamReader(
					p1.getInputStream()));
			String line1;
			Log.v("Start", "***Starting FFMPEG***");

			while ((line1 = reader1.readLine()) != null) {
				Log.d("Start", "***" + line1 + "***");
			}	
			Log.d("Stop", "After While");

		} catch (IOException e) {
			Log.v("Stop", "Catch memory");

			e.printStackTrace();
		}

	}


	public static void encodeImageSequence(String fps, String inputFormatFile, String outFile){
		// -r and -vcodec come before -i, so they describe the input: the images are read as MJPEG
		// at fps frames per second. inputFormatFile is an image-sequence pattern such as
		// ".../img%03d.jpg". There is no seek, and the output is capped at TrimSettings.duration.
		ProcessBuilder shellPb1 = new ProcessBuilder("/data/data/com.pribelio.laazymusicadd/ffmpeg", "-y",
				"-r", fps,
				"-vcodec", "mjpeg",
				"-i", inputFormatFile,
				"-c:a", "copy",
				"-preset", "ultrafast",
				"-t", ""+TrimSettings.duration,
				outFile);

		try {
			// Same drain as the other methods, except that each line is logged at warning level
			// and nothing is logged after the loop.
			Process p1 = shellPb1.redirectErrorStream(true).start();
			BufferedReader reader1 = new BufferedReader(new InputStreamReader(
					p1.getInputStream()));
			String line1;
			Log.v("Start", "***Starting FFMPEG***");

			while ((line1 = reader1.readLine()) != null) {
				Log.w("Start", "***" + line1 + "***");
			}	

		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	// Set by encodeAndCountFrames(), read by renameFrameFiles()
	public static int frameCount;
	/**
	 * Stays 0.0 until parseVideoFps finds a video stream line, then keeps the last parsed rate
	 * across calls until the next parse.
	 */
	public static float videoFps;

	/**
	 * Fills videoFps from ffmpeg's description of the file at path vid; call it before
	 * encodeAndCountFrames, which passes videoFps as the output rate.
	 */
	public static void parseVideoFps(String vid){
		// Matches ffmpeg's stream description lines such as "Stream #0:0[0x1](eng): Video: ..., 25
		// fps", with an optional "[id]" and any number of "(tag)" groups. Audio and other stream
		// lines, and video lines with no fps figure such as attached cover art, do not match.
		String FPS_PATTERN = "\\s*Stream #\\d+:\\d+(\\[\\w+\\])?(\\(\\w+\\)\\s*)*:\\s*Video.* fps";

		// Build process
		ProcessBuilder pb = new ProcessBuilder("/data/data/com.pribelio.laazymusicadd/ffmpeg",
				"-i", vid);	

		try {
			// ffmpeg gets an input and no output, so it prints the input's stream descriptions on
			// stderr and exits without writing a file; merging the streams lets the loop below see
			// those lines.
			Process process = pb.redirectErrorStream(true).start();		

			BufferedReader reader = new BufferedReader(new InputStreamReader(
					process.getInputStream()));

			Pattern pp = Pattern.compile(FPS_PATTERN);
			String outputLine;

			while ((outputLine = reader.readLine()) != null) {

				// A video stream description line
				Matcher m = pp.matcher(outputLine);

				// Every matching line overwrites videoFps, so a file with several video streams
				// leaves the rate of the last one. If no line matches, the previous value stays. A
				// line that matches but has no parsable number throws NumberFormatException, which
				// is not caught here.
				if (m.find( )) {
					System.out.println("MATCH");
					System.out.println("sentence ___" + outputLine);
					String sentence = outputLine.replaceAll("\\s+",""); 
					String [] fpsArr = sentence.split("fps");
					// The line is stripped of whitespace and split on "fps", and the text after
					// the last comma before it is parsed. For example "Stream #0:0(und): Video:
					// h264, yuv420p, 1280x720, 29.97 fps, 29.97 tbr" becomes
					// "...,1280x720,29.97fps,29.97tbr" and gives 29.97.
					videoFps = Float.parseFloat(fpsArr[0].substring(fpsArr[0].lastIndexOf(',')+1));
				}else {
					System.out.println("NO MATCH");
				}				
			}		
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reverses the numbering of frameCount files in place; it must run after encodeAndCountFrames
	 * has set frameCount.
	 */
	public static void renameFrameFiles(String oldFormat, String newFormat){
		boolean stop = false;
		int number = 1;
		int fc = frameCount;
		File newName;
		// Reverses the numbering: file 1 becomes frameCount, file 2 becomes frameCount - 1, ...
		while(!stop){
			// Both formats are appended directly to the external storage root path, so they must
			// start with "/". For example, "/frames/img%03d.jpg" with number 1 gives
			// "<root>/frames/img001.jpg".
			File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + String.format(oldFormat, number));
			newName = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + String.format(newFormat, fc));
			// The boolean result of renameTo is not checked, so a missing source file is passed
			// over and the loop goes on.
			file.renameTo(newName);
			fc--;
			number++;
			// The test comes after the rename, so the body runs at least once. With frameCount 3,
			// file 1 becomes 3, file 2 becomes 2 and file 3 becomes 1; fc then reaches 0 and the
			// loop stops.
			if(fc <= 0){
				stop=true;
			}			
		}
	}

	/**
	 * Writes the trimmed range as an image sequence matching the pattern format, at videoFps
	 * frames per second, so parseVideoFps must have run first. The count read from ffmpeg's output
	 * goes into frameCount.
	 */
	public static void encodeAndCountFrames(String videoToDecode, String format){
		ProcessBuilder shellPb1 = new ProcessBuilder("/data/data/com.pribelio.laazymusicadd/ffmpeg",
				"-ss", ""+TrimSettings.startTime,
				"-t", ""+TrimSettings.duration,
				"-i", videoToDecode,
				"-r", ""+videoFps,
				format);

		try {
			Process p1 = shellPb1.redirectErrorStream(true).start();
			BufferedReader reader1 = new BufferedReader(new InputStreamReader(
					p1.getInputStream()));
			String line1;
			Log.v("Start", "***Starting FFMPEG***");
			while ((line1 = reader1.readLine()) != null) {			
				Log.w("Start", "***" + line1 + "***");
				// Only ffmpeg's final status line carries the "Lsize" total, so the frame number
				// read here is the total written rather than a progress figure.
				if(line1.contains("Lsize")){
					// ffmpeg pads its counters with spaces: "frame=  250 fps= 30 ... Lsize=..."
					// becomes "frame=250fps=30...Lsize=...", leaving the count right between
					// "frame=" and "fps=".
					String sentence = line1.replaceAll("\\s+",""); 
					// Later matching lines overwrite earlier ones. A NumberFormatException from
					// parseInt is not caught here and reaches the caller.
					frameCount = Integer.parseInt(StringParser.extractBetween(sentence, "frame=", "fps="));
					System.out.println("ttfps==" + frameCount);
				}
			}			
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	// Write concat list file
	private static String writeConcatList(ArrayList<String> concatInput) {
		// Every call writes the same fixed file under external storage, replacing the list from
		// the last call; mkdirs creates the folders when they are missing.
		File concatFile = new File(Environment.getExternalStorageDirectory().getPath() + "/VidEditor/temp/sample.txt");
		concatFile.getParentFile().mkdirs();
		BufferedWriter out = null;
		try {  
			out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(concatFile)));
			for (String fileName : concatInput) {
				// Each clip becomes one concat-demuxer line, for example "file '/sdcard/a.mp4'".
				// Clips are joined in list order.
				out.write("file '"+fileName+"'\n");
				Log.d("Start", "Writing to list file: file '"+fileName+"'");
			}
		} catch (IOException e) {
			e.printStackTrace();
			// A write failure reaches concatClips' caller rather than running ffmpeg on no list.
			throw new RuntimeException(e);
		} finally {
			if (out != null) {
				try {
					// Closing flushes the BufferedWriter. This must happen before the path is
					// returned, or ffmpeg could read a list that is cut short.
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		Log.d("Wrote list file to " + concatFile.getAbsolutePath(), "Start");
		// The absolute path returned here is passed straight to ffmpeg as the concat input.
		return concatFile.getAbsolutePath();
	}

	/**
	 * start and end go to -ss and -t, and ffmpeg reads -t as a length. So start "5" with end "10"
	 * encodes seconds 5 to 15, not 5 to 10. size is a WxH string such as "640x360".
	 */
	public static void scaleAndEncode(String inFile, String start, String end, String size, String outFile){	

		Log.i("original", "original");
		// "-r 25" comes before -i, so it makes ffmpeg treat the input as 25 frames per second
		// instead of setting the output rate. Audio is copied while video is re-encoded to H.264
		// at the given size.
		ProcessBuilder shellPb1 = new ProcessBuilder("/data/data/com.pribelio.laazymusicadd/ffmpeg", "-y",
				"-ss", start,
				"-t", end,
				"-r", "25",
				"-i", inFile, 
				"-s", size, 
				"-c:v", "h264", 
				"-preset", "ultrafast", 
				"-c:a", 
				"copy", 
				"-strict", "-2", 
				outFile);

		try {
			Process p1 = shellPb1.redirectErrorStream(true).start();
			BufferedReader reader1 = new BufferedReader(new InputStreamReader(
					p1.getInputStream()));
			String line1;
			Log.v("Start", "***Starting FFMPEG***");

			while ((line1 = reader1.readLine()) != null) {
				Log.v("Start", "***" + line1 + "***");
			}		
			Log.v("Start", "***Ending FFMPEG***");

		} catch (IOException e) {
			Log.v("Stop", "Catch memory");

			e.printStackTrace();
		}

	}

	public static void concatClips(ArrayList<String> concatInput, String outFile) throws Throwable{

		// The list file must be written and closed before ffmpeg starts, because ffmpeg reads it
		// as its only input.
		String txtFile = writeConcatList(concatInput);

		// The concat demuxer plays the listed files one after another, and "-c copy" joins them
		// without re-encoding, so the clips need matching codecs and stream layout for the joined
		// file to play through.
		ProcessBuilder shellPb1 = new ProcessBuilder("/data/data/com.pribelio.laazymusicadd/ffmpeg", "-y",
				"-f", "concat", 
				"-i", txtFile,
				"-c",
				"copy",
				outFile);

		try {
			Process p1 = shellPb1.redirectErrorStream(true).start();
			BufferedReader reader1 = new BufferedReader(new InputStreamReader(
					p1.getInputStream()));
			String line1;
			Log.v("Start", "---Starting FFMPEG---");

			while ((line1 = reader1.readLine()) != null) {
				Log.v("Start", "***" + line1 + "***");
			}		

			Log.v("Start", "---Ending FFMPEG---");
		} catch (IOException e) {
			Log.v("Stop", "SAmple Catch memory");	 
			e.printStackTrace();
		}
	}

	/**
	 * This method applies blur effects to the video
	 * */
	public static void applyBlurEffect(String inFile, float crop_width, float crop_height, float crop_x, float crop_y, String outFile, int effectIdx){	

		// Each branch starts its own ffmpeg process and stores its output reader here, so one
		// drain loop at the end serves every effect. A branch that cannot start ffmpeg returns
		// before that loop.
		BufferedReader reader1 = null;

		if (effectIdx == 0){
			// Effect 0 blurs the whole frame with a box blur of radius 15 applied 10 times.
			ProcessBuilder shellPb1 = new ProcessBuilder("/data/data/com.pribelio.laazymusicadd/ffmpeg", "-y",
					"-ss", ""+TrimSettings.startTime,
					"-t", ""+TrimSettings.duration,
					"-i", inFile,			
					"-vf", "boxblur=15:10",
					"-c:v", "libx264",
					"-preset", "ultrafast",
					outFile);

			try {
				Process p1 = shellPb1.redirectErrorStream(true).start();
				reader1 = new BufferedReader(new InputStreamReader(
						p1.getInputStream()));				
			} catch (IOException e) {
				Log.v("Stop", "Catch memory");	 
				e.printStackTrace();
				return;
			}

		} else if (effectIdx == 1){

			// Effect 1 scales a copy of the frame to 16/9 of the input width as a blurred
			// background, overlays the sharp original at its center, and crops the width to 9/16.
			// The "\\," in the Java string reaches ffmpeg as "\,", so the comma inside min() is
			// not read as a filter separator.
			ProcessBuilder shellPb1 = new ProcessBuilder("/data/data/com.pribelio.laazymusicadd/ffmpeg", "-y", 
					"-ss", ""+TrimSettings.startTime,
					"-t", ""+TrimSettings.duration,
					"-i", inFile, 
					"-lavfi", "[0:v]scale=16/9*iw:-1,boxblur=luma_radius=min(h\\,w)/40:luma_power=3:chroma_radius=min(cw\\,ch)/40:chroma_power=1[bg];[bg][0:v]overlay=(W-w)/2:(H-h)/2,setsar=1,crop=w=iw*9/16", 
					"-c:v", "libx264",
					"-preset", "ultrafast",
					outFile);

			try {
				Process p1 = shellPb1.redirectErrorStream(true).start();
				reader1 = new BufferedReader(new InputStreamReader(
						p1.getInputStream()));				
			} catch (IOException e) {
				Log.v("Stop", "Catch memory");	 
				e.printStackTrace();
				return;
			}

		} else if(effectIdx == 2){

			// Effect 2 crops the given rectangle, blurs it, and overlays it back at the same x and
			// y, so only that area is blurred. The output takes the filtered [v] plus the copied
			// audio of input 0, so the input must have an audio stream for "-map 0:a" to match.
			// "+faststart" moves the MP4 index to the front of the file so playback can start
			// before the whole file is read.
			ProcessBuilder shellPb1 = new ProcessBuilder("/data/data/com.pribelio.laazymusicadd/ffmpeg", "-y",
					"-ss", ""+TrimSettings.startTime,
					"-t", ""+TrimSettings.duration,
					"-i", inFile,		
					"-filter_complex", "[0:v]crop="+crop_width+":"+crop_height+":"+crop_x+":"+crop_y+",boxblur=10[fg];[0:v][fg]overlay="+crop_x+":"+crop_y+"[v]",
					"-map", "[v]",
					"-map", "0:a",
					"-c:v", "libx264",
					"-c:a", "copy",
					"-movflags", "+faststart", 
					outFile);

			try {
				Process p1 = shellPb1.redirectErrorStream(true).start();
				reader1 = new BufferedReader(new InputStreamReader(
						p1.getInputStream()));				
			} catch (IOException e) {
				Log.v("Stop", "Catch memory");	 
				e.printStackTrace();
				return;
			}

		} else if (effectIdx == 3){

			// Effect 3 makes a 16:9 frame with the original centered on a blurred fill. A 720x1280
			// input is scaled to about 2276 wide and 4046 tall, the original is centered on it,
			// and crop h=iw*9/16 cuts the height to about 1280, giving roughly 2276x1280.
			ProcessBuilder shellPb1 = new ProcessBuilder("/data/data/com.pribelio.laazymusicadd/ffmpeg", "-y", 
					"-ss", ""+TrimSettings.startTime,
					"-t", ""+TrimSettings.duration,
					"-i", inFile, 
					"-lavfi", "[0:v]scale=ih*16/9:-1,boxblur=luma_radius=min(h\\,w)/20:luma_power=1:chroma_radius=min(cw\\,ch)/20:chroma_power=1[bg];[bg][0:v]overlay=(W-w)/2:(H-h)/2,crop=h=iw*9/16", 
					"-c:v", "libx264",
					"-preset", "ultrafast",
					outFile);

			try {
				Process p1 = shellPb1.redirectErrorStream(true).start();
				reader1 = new BufferedReader(new InputStreamReader(
						p1.getInputStream()));				
			} catch (IOException e) {
				Log.v("Stop", "Catch memory");	 
				e.printStackTrace();
				return;
			}

		}

		// Shared drain loop for whichever branch ran; it blocks until that ffmpeg process closes
		// its output.
		String line1;

		Log.v("Start", "***Starting FFMPEG***");
		try {
			while ((line1 = reader1.readLine()) != null) {					
				Log.d("Start", "***" + line1 + "***");
			}
			Log.d("Stop", "After While");

		} catch (IOException e) {
			Log.v("Stop", "Catch memory");
			e.printStackTrace();
		}

	}


	/**
	 * This method applies color effects to the video
	 * */
	public static void applyColorEffect(String inFile, float crop_width, float crop_height, float crop_x, float crop_y, String outFile, int effectIdx){	

		// Built like applyBlurEffect: each branch starts one ffmpeg process and the shared loop at
		// the end drains it. Every branch re-encodes video with libx264 and audio to AAC at 44100
		// Hz and 128 kbit/s over the trim window.
		BufferedReader reader1 = null;

		// Effect 0 keeps the hue and multiplies saturation by 2.5.
		if (effectIdx == 0){

			// Enhance saturation
			ProcessBuilder shellPb1 = new ProcessBuilder("/data/data/com.pribelio.laazymusicadd/ffmpeg", "-y",
					"-ss", ""+TrimSettings.startTime,
					"-t", ""+TrimSettings.duration,
					"-i", inFile,
					"-vf", "hue=h=0:s=2.5",
					"-c:v",
					"libx264", 
					"-preset",
					"ultrafast", 
					"-ar", 
					"44100", 
					"-c:a",
					"aac", 
					"-ab", 
					"128k", 
					"-strict", "-2",
					outFile);

			// A saturation factor of 2.5 can push colors to their limit; they are clipped rather
			// than wrapped.
			try {
				Process p1 = shellPb1.redirectErrorStream(true).start();
				reader1 = new BufferedReader(new InputStreamReader(
						p1.getInputStream()));				
			} catch (IOException e) {
				Log.v("Stop", "Catch memory");
				e.printStackTrace();
				return;
			}



		}else if (effectIdx == 1){

			// Black and white
			ProcessBuilder shellPb1 = new ProcessBuilder("/data/data/com.pribelio.laazymusicadd/ffmpeg", "-y",
					"-ss", ""+TrimSettings.startTime,
					"-t", ""+TrimSettings.duration,
					"-i", inFile, 
					"-vf", "hue=h=0:s=0",
					"-c:v", "libx264",
					"-preset", "ultrafast", 
					"-ar", "44100", 
					"-c:a", "aac",
					"-ab", "128k", 
					"-strict", "-2",
					outFile);

			// Saturation 0 removes all color and leaves only luma.
			try {
				Process p1 = shellPb1.redirectErrorStream(true).start();
				reader1 = new BufferedReader(new InputStreamReader(
						p1.getInputStream()));				
			} catch (IOException e) {
				Log.v("Stop", "Catch memory");
				e.printStackTrace();
				return;
			}


		} else if(effectIdx == 2){

			// Oscillating Hue
			ProcessBuilder shellPb1 = new ProcessBuilder("/data/data/com.pribelio.laazymusicadd/ffmpeg", "-y",
					"-ss", ""+TrimSettings.startTime,
					"-t", ""+TrimSettings.duration,
					"-i", inFile, 
					"-vf", "hue=H=2*PI*t: s=sin(2*PI*t)+1",
					"-c:v", "libx264",
					"-preset", "ultrafast", 
					"-ar", "44100",
					"-c:a", "aac",
					"-ab", "128k", 
					"-strict", "-2",
					outFile);

			// H is in radians and t in seconds, so the hue turns a full circle every second. The
			// saturation sin(2*PI*t)+1 swings between 0 and 2 once per second: 1 at t=0, 2 at
			// t=0.25 and 0 at t=0.75.
			try {
				Process p1 = shellPb1.redirectErrorStream(true).start();
				reader1 = new BufferedReader(new InputStreamReader(
						p1.getInputStream()));				
			} catch (IOException e) {
				Log.v("Stop", "Catch memory");
				e.printStackTrace();
				return;
			}

		}else if (effectIdx == 3){

			// Blur
			ProcessBuilder shellPb1 = new ProcessBuilder("/data/data/com.pribelio.laazymusicadd/ffmpeg", "-y",
					"-ss", ""+TrimSettings.startTime,
					"-t", ""+TrimSettings.duration,
					"-i", inFile,
					"-vf", "boxblur=20:1:cr=0.5:ar=0.5",
					"-c:v", "libx264",
					"-preset", "ultrafast", 
					"-ar", "44100",
					"-c:a", "aac",
					"-ab", "128k", 
					"-strict", "-2",
					outFile);

			// The box blur uses luma radius 20 with power 1, and radius 0.5 for the chroma and
			// alpha planes, so mostly brightness detail is smoothed.
			try {
				Process p1 = shellPb1.redirectErrorStream(true).start();
				reader1 = new BufferedReader(new InputStreamReader(
						p1.getInputStream()));				
			} catch (IOException e) {
				Log.v("Stop", "Catch memory");
				e.printStackTrace();
				return;
			}


		}else if (effectIdx == 4){
			// Negative

			ProcessBuilder shellPb1 = new ProcessBuilder("/data/data/com.pribelio.laazymusicadd/ffmpeg", "-y",
					"-ss", ""+TrimSettings.startTime,
					"-t", ""+TrimSettings.duration,
					"-i", inFile,
					"-vf", "lutyuv=y=negval",
					"-c:v", "libx264",
					"-preset", "ultrafast", 
					"-ar", 
					"44100", 
					"-c:a",
					"aac",
					"-ab", 
					"128k", 
					"-strict", "-2",
					outFile);

			// negval replaces each luma value with its inverse while chroma is left unchanged, so
			// light and dark swap but hues stay.
			try {
				Process p1 = shellPb1.redirectErrorStream(true).start();
				reader1 = new BufferedReader(new InputStreamReader(
						p1.getInputStream()));				
			} catch (IOException e) {
				Log.v("Stop", "Catch memory");
				e.printStackTrace();
				return;
			}

		}else if (effectIdx == 5){

			// Old movie
			ProcessBuilder shellPb1 = new ProcessBuilder("/data/data/com.pribelio.laazymusicadd/ffmpeg", "-y",
					"-ss", ""+TrimSettings.startTime,
					"-t", ""+TrimSettings.duration,
					"-i", inFile,
					"-vf", "noise=alls=40:allf=t+u",
					"-c:v",
					"libx264", 
					"-preset", "ultrafast", 
					"-ar", 
					"44100", 
					"-c:a",
					"aac",
					"-ab", 
					"128k", 
					"-strict", "-2",
					outFile);

			// Adds noise of strength 40 to all planes; the t flag varies it from frame to frame
			// and u makes it uniform, which gives a grainy, flickering look.
			try {
				Process p1 = shellPb1.redirectErrorStream(true).start();
				reader1 = new BufferedReader(new InputStreamReader(
						p1.getInputStream()));				
			} catch (IOException e) {
				Log.v("Stop", "Catch memory");
				e.printStackTrace();
				return;
			}

		}else if (effectIdx == 6){

			// Soften (negative unsharp amount)
			ProcessBuilder shellPb1 = new ProcessBuilder("/data/data/com.pribelio.laazymusicadd/ffmpeg", "-y",
					"-ss", ""+TrimSettings.startTime,
					"-t", ""+TrimSettings.duration,
					"-i", inFile,
					"-vf", "unsharp=7:7:-2:7:7:-2",
					"-c:v",
					"libx264", 
					"-preset",
					"ultrafast", 
					"-ar", 
					"44100", 
					"-c:a", "aac",
					"-ab", 
					"128k", 
					"-strict", "-2",
					outFile);

			// Both luma and chroma use a 7x7 matrix with amount -2, and a negative amount blurs
			// instead of sharpening.
			try {
				Process p1 = shellPb1.redirectErrorStream(true).start();
				reader1 = new BufferedReader(new InputStreamReader(
						p1.getInputStream()));				
			} catch (IOException e) {
				Log.v("Stop", "Catch memory");
				e.printStackTrace();
				return;
			}

		}else if (effectIdx == 7){

			// Sharpen
			ProcessBuilder shellPb1 = new ProcessBuilder("/data/data/com.pribelio.laazymusicadd/ffmpeg", "-y",
					"-ss", ""+TrimSettings.startTime,
					"-t", ""+TrimSettings.duration,
					"-i", inFile,
					"-vf", "unsharp=luma_msize_x=7:luma_msize_y=7:luma_amount=2.5",
					"-c:v",
					"libx264",
					"-preset",
					"ultrafast", 
					"-ar", 
					"44100",
					"-c:a",
					"aac",
					"-ab", 
					"128k", 
					"-strict", "-2",
					outFile);

			// A 7x7 luma matrix with amount 2.5 sharpens edges; chroma keeps the filter's default
			// settings.
			try {
				Process p1 = shellPb1.redirectErrorStream(true).start();
				reader1 = new BufferedReader(new InputStreamReader(
						p1.getInputStream()));				
			} catch (IOException e) {
				Log.v("Stop", "Catch memory");
				e.printStackTrace();
				return;
			}


		}else if (effectIdx == 8){

			// Vignette
			ProcessBuilder shellPb1 = new ProcessBuilder("/data/data/com.pribelio.laazymusicadd/ffmpeg", "-y",
					"-ss", ""+TrimSettings.startTime,
					"-t", ""+TrimSettings.duration,
					"-i", inFile,
					"-vf", "vignette='PI/4+random(1)*PI/50':eval=frame",
					"-c:v",
					"libx264", 
					"-preset", 
					"ultrafast", 
					"-ar", 
					"44100",
					"-c:a",
					"aac",
					"-ab", 
					"128k", 
					"-strict", "-2",
					outFile);

			// eval=frame evaluates the angle again for each frame, and random(1) gives a value in
			// [0, 1), so the angle moves between PI/4 and PI/4 + PI/50. This makes the vignette
			// flicker slightly.
			try {
				Process p1 = shellPb1.redirectErrorStream(true).start();
				reader1 = new BufferedReader(new InputStreamReader(p1.getInputStream()));				
			} catch (IOException e) {
				Log.v("Stop", "Catch memory");
				e.printStackTrace();
				return;
			}


		}else if (effectIdx == 9){

			// Negative saturation
			ProcessBuilder shellPb1 = new ProcessBuilder("/data/data/com.pribelio.laazymusicadd/ffmpeg", "-y",
					"-ss", ""+TrimSettings.startTime,
					"-t", ""+TrimSettings.duration,
					"-i", inFile,
					"-vf", "hue=h=0:s=-0.4",
					"-c:v", 
					"libx264", 
					"-preset",
					"ultrafast", 
					"-ar", 
					"44100",
					"-c:a",
					"aac", 
					"-ab", 
					"128k", 
					"-strict", "-2",
					outFile);

			// Keeps the hue and applies a saturation factor of -0.4.
			try {
				Process p1 = shellPb1.redirectErrorStream(true).start();
				reader1 = new BufferedReader(new InputStreamReader(p1.getInputStream()));				
			} catch (IOException e) {
				Log.v("Stop", "Catch memory");
				e.printStackTrace();
				return;
			}

		}else if (effectIdx == 10){

			// Reduced saturation
			ProcessBuilder shellPb1 = new ProcessBuilder("/data/data/com.pribelio.laazymusicadd/ffmpeg", "-y",
					"-ss", ""+TrimSettings.startTime,
					"-t", ""+TrimSettings.duration,
					"-i", inFile,
					"-vf", "hue=h=0.35:s=0.25",
					"-c:v", 
					"libx264",
					"-preset",
					"ultrafast",  
					"-ar", 
					"44100", 
					"-c:a",
					"aac", 
					"-ab", 
					"128k", 
					"-strict", "-2",
					outFile);

			// Shifts the hue by 0.35 degrees and lowers saturation to a quarter.
			try {
				Process p1 = shellPb1.redirectErrorStream(true).start();
				reader1 = new BufferedReader(new InputStreamReader(p1.getInputStream()));				
			} catch (IOException e) {
				Log.v("Stop", "Catch memory");
				e.printStackTrace();
				return;
			}

		}else if (effectIdx == 11){

			// Increased saturation
			ProcessBuilder shellPb1 = new ProcessBuilder("/data/data/com.pribelio.laazymusicadd/ffmpeg", "-y",
					"-ss", ""+TrimSettings.startTime,
					"-t", ""+TrimSettings.duration,
					"-i", inFile,
					"-vf", "hue=h=-0.75:s=3.0",
					"-c:v", "libx264",
					"-preset", "ultrafast",
					"-ar", "44100",
					"-c:a", "aac", 
					"-ab", "128k", 
					"-strict", "-2",
					outFile);

			// Shifts the hue by -0.75 degrees and triples saturation.
			try {
				Process p1 = shellPb1.redirectErrorStream(true).start();
				reader1 = new BufferedReader(new InputStreamReader(p1.getInputStream()));				
			} catch (IOException e) {
				Log.v("Stop", "Catch memory");
				e.printStackTrace();
				return;
			}

		}else if (effectIdx == 12){

			// Strong hue shift with high saturation
			ProcessBuilder shellPb1 = new ProcessBuilder("/data/data/com.pribelio.laazymusicadd/ffmpeg", "-y",
					"-ss", ""+TrimSettings.startTime,
					"-t", ""+TrimSettings.duration,
					"-i", inFile,
					"-vf", "hue=h=22.5:s=3.9",
					"-c:v", "libx264",
					"-preset", "ultrafast",
					"-ar", "44100",
					"-c:a", "aac",
					"-ab", "128k",
					"-strict", "-2",
					outFile);

			// Shifts the hue by 22.5 degrees and multiplies saturation by 3.9.
			try {
				Process p1 = shellPb1.redirectErrorStream(true).start();
				reader1 = new BufferedReader(new InputStreamReader(p1.getInputStream()));
			} catch (IOException e) {
				Log.v("Stop", "Catch memory");
				e.printStackTrace();
				return;
			}

		}else if (effectIdx == 13){

			// Brightness
			ProcessBuilder shellPb1 = new ProcessBuilder("/data/data/com.pribelio.laazymusicadd/ffmpeg", "-y",
					"-ss", ""+TrimSettings.startTime,
					"-t", ""+TrimSettings.duration,
					"-i", inFile, 
					"-vf", "colorlevels=rimin=0.039:gimin=0.039:bimin=0.039:rimax=0.96:gimax=0.96:bimax=0.96",
					"-pix_fmt",
					"yuv420p",
					"-c:v", 
					"libx264", 
					"-preset", 
					"ultrafast",  
					"-ar", 
					"44100",
					"-c:a", 
					"aac",
					"-ab", 
					"128k", 
					"-strict", "-2",
					outFile);

			// Input levels from 0.039 to 0.96 are stretched to the full 0 to 1 range on each RGB
			// channel, so 0.96 becomes 1.0 and 0.039 becomes 0. colorlevels works in RGB, and
			// "-pix_fmt yuv420p" turns the output back to 4:2:0.
			try {
				Process p1 = shellPb1.redirectErrorStream(true).start();
				reader1 = new BufferedReader(new InputStreamReader(p1.getInputStream()));				
			} catch (IOException e) {
				Log.v("Stop", "Catch memory");
				e.printStackTrace();
				return;
			}

		}else if (effectIdx == 14){

			// Contrast
			ProcessBuilder shellPb1 = new ProcessBuilder("/data/data/com.pribelio.laazymusicadd/ffmpeg", "-y",
					"-ss", ""+TrimSettings.startTime,
					"-t", ""+TrimSettings.duration,
					"-i", inFile, 
					"-vf", "colorlevels=romin=0.5:gomin=0.5:bomin=0.5",
					"-pix_fmt",
					"yuv420p",
					"-c:v", 
					"libx264", 
					"-preset", 
					"ultrafast", 
					"-ar", "44100", 
					"-c:a", "aac",
					"-ab", "128k",
					"-strict", "-2",
					outFile);

			// Setting the output minimum to 0.5 maps input 0 to 0.5 and leaves 1 at 1, so 0.5
			// becomes 0.75 and all values fall in the upper half.
			try {
				Process p1 = shellPb1.redirectErrorStream(true).start();
				reader1 = new BufferedReader(new InputStreamReader(
						p1.getInputStream()));				
			} catch (IOException e) {
				Log.v("Stop", "Catch memory");
				e.printStackTrace();
				return;
			}
		}


		// Shared drain loop, as in applyBlurEffect; the method returns once the running ffmpeg
		// closes its output.
		String line1;

		Log.v("Start", "***Starting FFMPEG***");
		try {
			while ((line1 = reader1.readLine()) != null) {					
				Log.d("Start", "***" + line1 + "***");
			}
			Log.d("Stop", "After While");

		} catch (IOException e) {
			Log.v("Stop", "Catch memory");
			e.printStackTrace();
		}

	}

}
