/*
 * The ViewHolder looks up tvMsg once per inflated row, and binding only sets that text from the
 * list entry at the position. The list is held by reference, so after changing it the caller must
 * notify the adapter.
 */
package com.torrelin.user.clubtylnewapp.Adapters.Reports

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrelin.user.clubtylnewapp.MODELS.Reports.NotificationListModel
import com.torrelin.user.clubtylnewapp.R

/**
 * The dashboard's notification list: one row per message.
 */
class NotificationList_Adapter(
    var activity: Activity,
    var list: ArrayList<NotificationListModel>
) : RecyclerView.Adapter<NotificationList_Adapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvMsg: TextView = view.findViewById(R.id.tvMsg)
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_notification, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvMsg.text = list[position].msg
    }

    override fun getItemCount(): Int = list.size
}
