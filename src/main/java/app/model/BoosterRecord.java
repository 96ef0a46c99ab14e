package app.model;

import java.io.Serializable;

/**
 * Serializable; albumId and recordId are boxed, so either may be null.
 */
public class BoosterRecord implements Serializable
{
    public String path;
    public long durationMs;
    public String label;
    public Long albumId;
    public Long recordId;
    public String artist;
    public String albumArt;
}
