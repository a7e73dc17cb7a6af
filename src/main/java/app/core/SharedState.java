/*
 * A big integer and a string, guarded by the instance's lock, starting at one and "0".
 */
package app.core;

import java.math.BigInteger;

import javax.annotation.concurrent.GuardedBy;

public final class SharedState {
    @GuardedBy("this")
    public BigInteger bigValue = BigInteger.ONE; 
    @GuardedBy("this")
    public String stringValue = "0";
}
