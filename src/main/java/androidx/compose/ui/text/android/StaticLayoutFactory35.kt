/*
 * Empty internal class, marked for use only on API level 35 and up.
 */
package androidx.compose.ui.text.android

import androidx.annotation.RequiresApi

@RequiresApi(35)
internal class StaticLayoutFactory35
