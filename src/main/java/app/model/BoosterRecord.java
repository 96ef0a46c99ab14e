package app.model;

import java.io.Serializable;

/**
 * Serializable; ownerId and recordId are boxed, so either may be null.
 */
public class BoosterRecord implements Serializable
{
    public String description;
    public long durationMs;
    public String label;
    public Long ownerId;
    public Long recordId;
    public String uri;
    public String note;
}
