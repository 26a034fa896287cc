// Stand-in for the Android-VimeoPlayer library's text track model
// (com.ct7ct7ct7.androidvimeoplayer.model.TextTrack), which is not served; written for this project.
package com.ct7ct7ct7.androidvimeoplayer.model;

/** A caption track of a Vimeo video. The stand-in player has none, so it holds no data. */
public class TextTrack {
}
