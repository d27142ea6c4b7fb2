/*
 * addItem appends and notifies, so the slider rebuilds its pages. Each bind starts a new thread
 * that downloads and decodes the image, then posts the bitmap back to the view's thread.
 */
package com.torrelin.user.clubtylnewapp.Adapters

import android.content.Context
import android.graphics.BitmapFactory
import android.view.ViewGroup
import android.widget.ImageView
import com.smarteist.autoimageslider.SliderViewAdapter
import com.torrelin.user.clubtylnewapp.MODELS.SliderModel
import java.net.URL
import kotlin.concurrent.thread

/**
 * A banner slider's adapter: each page shows the image at its SliderModel's address, fetched off
 * the main thread.
 */
class SliderAdapter(var context: Context?) : SliderViewAdapter<SliderAdapter.SliderHolder>() {
    private val items = ArrayList<SliderModel>()

    class SliderHolder(val imageView: ImageView) : SliderViewAdapter.ViewHolder(imageView)

    fun addItem(sliderItem: SliderModel) {
        items.add(sliderItem)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup): SliderHolder {
        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        return SliderHolder(imageView)
    }

    override fun onBindViewHolder(viewHolder: SliderHolder, position: Int) {
        // The address is read on the main thread, before the worker starts.
        val img = items[position].getimg()
        thread {
            try {
                // use closes the stream even on failure. An undecodable stream gives a null
                // bitmap, which clears the view.
                val bitmap = URL(img).openStream().use { BitmapFactory.decodeStream(it) }
                viewHolder.imageView.post { viewHolder.imageView.setImageBitmap(bitmap) }
            } catch (e: Exception) {
                // Bad addresses and network errors are only printed, and the page keeps whatever
                // it showed.
                println("slider image $img: ${e.message}")
            }
        }
    }
}
