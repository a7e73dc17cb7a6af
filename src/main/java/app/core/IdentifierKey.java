/*
 * String-backed key whose equality, hash and text all come straight from its value, so keys with
 * equal strings are interchangeable. The value must be non-null, or equals and hashCode throw.
 */
package app.core;

public final class IdentifierKey implements Identifier {

  public final String value;

  public IdentifierKey(String value) {
    this.value = value;
  }

  @Override
  public boolean equals(Object obj) {
    if (!(obj instanceof IdentifierKey)) {
      return false;
    }
    IdentifierKey other = (IdentifierKey) obj;
    return this.value.equals(other.value);
  }

  @Override
  public int hashCode() {
    return this.value.hashCode();
  }

  @Override
  public String toString() {
    return value;
  }
}
