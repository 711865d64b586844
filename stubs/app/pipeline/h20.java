// Stand-in for the Google Mobile Ads SDK mediation adapter creator (internal).
package app.pipeline;

public class h20 {
}
