/* Stand-in for a type of the ad SDK, which no registry serves and which is not rebuilt here (see README);
 * the code names it only as a type. */
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
}
