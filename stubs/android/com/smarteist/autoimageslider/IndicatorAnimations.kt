/*
 * Stand-in for the image-slider library, which no registry here serves: the indicator animation
 * the app names. The stand-in's slider draws plain dots.
 */
package com.smarteist.autoimageslider

enum class IndicatorAnimations { THIN_WORM }
