// Stand-in for Umeng share's SnsPlatform: a share board entry, handed to the board listener with its platform.
package com.umeng.socialize.shareboard;

public class SnsPlatform {
}
