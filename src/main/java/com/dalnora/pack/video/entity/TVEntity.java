package com.dalnora.pack.video.entity;

/**
 * The model type of the drama rows; each row is filled from its VideoPlayData.
 */
public class TVEntity {
}
