package com.caldalor.annotation

/**
 * Marks a String field that CoreInject fills from the project's core object: keyName "base" reads
 * getBase().
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class InjectField(val keyName: String)
