// Stand-in for the U8 SDK (a closed sign-in and billing SDK): a product, named in a callback only.
package com.u8.sdk;

public class ProductQueryResult {
}
