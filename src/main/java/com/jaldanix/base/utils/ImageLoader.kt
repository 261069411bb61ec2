/*
 * Fluent wrapper around Glide. with() starts a builder, the setters record the source, target view
 * and corner radius, and start() sends the request. A URL and a drawable id share one source
 * field, so the last one set wins.
 */
package com.jaldanix.base.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

object ImageLoader {
    class ImageBuilder private constructor(private val context: Context?) {
        private var model: Any? = null
        private var target: ImageView? = null
        private var cornerDp = 0

        fun setUrl(url: String?) = apply { model = url }

        fun setDrawable(id: Int) = apply { model = id }

        fun setTargetView(view: ImageView) = apply { target = view }

        fun setCornerDp(dp: Int) = apply { cornerDp = dp }

        fun start() {
            // setTargetView must be called before start(), or this throws.
            val view = target!!
            // Falls back to the target view's context when no context was given.
            var request = Glide.with(context ?: view.context).load(model)
            // A corner radius above 0 adds center-crop and then rounding; for example, 8dp at
            // density 3.0 gives a 24px radius.
            if (cornerDp > 0) request = request.transform(
                CenterCrop(), RoundedCorners((cornerDp * view.resources.displayMetrics.density).toInt())
            )
            request.into(view)
        }

        companion object {
            fun with(context: Context?) = ImageBuilder(context)
        }
    }
}
