package com.google.android.gms.ads.doubleclick;

/**
 * Stand-in for Google Mobile Ads' publisher ad request, which no registry serves here. Nothing calls a member.
 */
public class PublisherAdRequest
{
}
