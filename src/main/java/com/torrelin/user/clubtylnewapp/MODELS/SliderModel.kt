package com.torrelin.user.clubtylnewapp.MODELS

/**
 * One banner of an image slider: the address of its image.
 */
class SliderModel(private var img: String) {
    fun getimg(): String = img

    fun setimg(img: String) {
        this.img = img
    }
}
