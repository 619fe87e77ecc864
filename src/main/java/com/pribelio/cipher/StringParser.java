package com.pribelio.cipher;

public class StringParser {
	/** The text between the first start and the next end after it. */
	public static String extractBetween(String text, String start, String end) {
		int from = text.indexOf(start) + start.length();
		return text.substring(from, text.indexOf(end, from));
	}
}
