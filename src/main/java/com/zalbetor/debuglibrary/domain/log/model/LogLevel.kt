/*
 * Closed set of log levels. Each level is a singleton object whose containWord holds its
 * two-character tag, from "V/" through "S/", so a level can be matched by that prefix.
 */
package com.zalbetor.debuglibrary.domain.log.model

sealed class LogLevel (val containWord:String){
    companion object{
        private const val V = "V/"
        private const val D = "D/"
        private const val I = "I/"
        private const val W = "W/"
        private const val E = "E/"
        private const val F = "F/"
        private const val S = "S/"
    }
    object V : LogLevel("V/")
    object D : LogLevel("D/")
    object I : LogLevel("I/")
    object W : LogLevel("W/")
    object E : LogLevel("E/")
    object F : LogLevel("F/")
    object S : LogLevel("S/")
}
