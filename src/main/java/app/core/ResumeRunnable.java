package app.core;

/**
 * Scheduled task that prepares the owner's component, refreshes the owner
 * and dispatches the current session value to the component's events.
 */
public final class ResumeRunnable extends ScheduledTask {

    public final Owner owner;
    
    public ResumeRunnable(Owner owner, Scheduler dispatcher) {
        super(dispatcher);
        this.owner = owner;
    }
    
    @Override
    public final void run() {
        Owner owner = this.owner;
        // prepare() comes first so refresh and dispatch work on a prepared component.
        owner.component.prepare();
        owner.refresh(false, false, owner.component.state.session.get());
        // The session is read again here, so a change made during refresh reaches the resume
        // event.
        owner.component.getEvents().dispatchResume(owner.component.state.session.get());
    }
    
}
