/*
 * Runtime-retained injection qualifier that separates the binding it marks from other bindings of
 * the same type, such as those marked NewsUrl.
 */
package com.brivanix.weather.weatherproject.youtube.di.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;

import javax.inject.Qualifier;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

@Qualifier
@Documented
@Retention(RUNTIME)
public @interface YouTubeVedioUrl {
}
