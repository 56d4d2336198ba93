/* Stand-in for MoEngage's DataCenter (com.moengage.core), not served by any registry. */
package com.moengage.core;

public enum DataCenter {
    DATA_CENTER_4
}
