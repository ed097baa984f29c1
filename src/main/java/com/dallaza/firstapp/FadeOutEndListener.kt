/*
 * Runs the given onEnd callback once an Animator reports its end; the start, repeat and cancel
 * events are ignored.
 */
package com.dallaza.firstapp

import android.animation.Animator

class FadeOutEndListener(private val onEnd: () -> Unit) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator){}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {onEnd()}
}
