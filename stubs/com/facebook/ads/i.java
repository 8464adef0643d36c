// Stand-in for a Facebook Audience Network class that the screens name only for its log tag.
package com.facebook.ads;

public class i {
}
