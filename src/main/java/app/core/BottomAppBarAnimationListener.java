package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomAppBarAnimationListener extends AnimatorListenerAdapter
{
	public final BottomAppBar bar;

	public BottomAppBarAnimationListener(final BottomAppBar bar)
	{
		super();
		this.bar = bar;
	}

	@Override
	public void onAnimationEnd(final Animator animator)
	{
		BottomAppBar.b055bkvxI2(bar);
		bar.h = null;
	}

	@Override
	public void onAnimationStart(final Animator animator)
	{
		bar.m += 1;
	}
}
