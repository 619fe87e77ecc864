package com.pribelio.cipher;

/** The trimmed range, in seconds, that a caller sets before a FfmpegCommands call. */
public class TrimSettings {
	public static float startTime;
	public static float duration;
	public static float previewDuration;
	public static float audioStart;
	public static float audioDuration;
}
