package com.fennolor.tutorials.api.model;

/**
 * The "WatchStatus" part of CurrentlyPlayingVideo; the app reads none of its fields.
 */
public class WatchStatus {
}
