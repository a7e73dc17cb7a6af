/*
 * Callback pair that receives either an accept or a reject outcome.
 */
package app.core;

public interface ActionListener {

  void onAccept();

  void onReject();
}
