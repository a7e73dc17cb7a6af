/*
 * Only flagged can change after construction, and both constructors start it as false.
 */
package app.core;

/**
 * A key/value record with a timestamp.
 */
public final class TimedRecord {
  public final String key;
  public final String value;
  public final long timestamp;
  public boolean flagged;
  public final boolean enabled;
  public final long expiry;

  public TimedRecord(String key, String value, long timestamp) {
    // Delegates with enabled set to false and expiry set to 0.
    this(key, value, timestamp, false, 0L);
  }

  /**
   * Full constructor with all parameters
   */
  public TimedRecord(String key, String value, long timestamp, boolean enabled, long expiry) {
    this.key = key;
    this.value = value;
    this.timestamp = timestamp;
    this.flagged = false;
    this.enabled = enabled;
    // expiry is stored as given; nothing here checks it against timestamp.
    this.expiry = expiry;
  }
}
