package com.obdavex.model.realtimeEvents

enum class UserTextNotificationType {
    INFO, //Base, plain notifications
    WARNING,
    ERROR,
    UNKNOWN; //Type could not be mapped
}
