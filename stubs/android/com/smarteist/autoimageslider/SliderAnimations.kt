/*
 * Stand-in for the image-slider library, which no registry here serves: the page transform the
 * app names. The stand-in's slider slides its pages plainly.
 */
package com.smarteist.autoimageslider

enum class SliderAnimations { SIMPLETRANSFORMATION }
