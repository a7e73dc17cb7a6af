/*
 * Runnable that asks the owner's callback to release the owner, skipping the call if the owner is
 * already marked released at run time.
 */
package app.core;

public final class ReleaseTask implements Runnable {
      public final ReleaseTarget owner;

  public ReleaseTask(ReleaseTarget owner) {
            this.owner = owner;
        }

      @Override
      public final void run() {
            ReleaseTarget target = this.owner;
            if (!target.released) {
               target.callback.onRelease(target);
            }

        }
    }
