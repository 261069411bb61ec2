/*
 * DialogFragment subclass that adds no behavior of its own.
 */
package com.jaldanix.base.base;

import androidx.fragment.app.DialogFragment;

public class BaseDialogFragment extends DialogFragment {
}
