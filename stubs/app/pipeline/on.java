// Stand-in for the Google Mobile Ads SDK client API (internal).
package app.pipeline;

public class on {
}
