package text;

/**
 * Parses subtitles; a Factory makes parsers for the formats it supports.
 */
public interface SubtitleParser {
    interface Factory {}
}
