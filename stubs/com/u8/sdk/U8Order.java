// Stand-in for the U8 SDK (a closed sign-in and billing SDK): an order, named in a callback only.
package com.u8.sdk;

public class U8Order {
}
