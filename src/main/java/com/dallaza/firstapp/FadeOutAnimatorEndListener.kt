/*
 * Turns a plain callback into an Animator listener that runs it only when an animation ends and
 * ignores start, cancel and repeat events.
 */
package com.dallaza.firstapp

import android.animation.Animator

class FadeOutAnimatorEndListener(
    private val onEnd: () -> Unit,
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) = onEnd()
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
