package app.core;

/** One slot of an audio track. */
public class AudioSampleData {
}
