package com.torrelin.user.clubtylnewapp.MODELS.Reports

/**
 * One message of the dashboard's notification list.
 */
class NotificationListModel(val msg: String)
