// Stand-in for the Facebook Audience Network SDK ad.
package com.facebook.ads;

public interface Ad {
}
