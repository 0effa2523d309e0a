// Stand-in for MVPArms 2.5 com.jess.arms.http.imageloader.ImageLoader. The app only has it injected
// and never loads an image through it, so it carries no loading strategy.
package com.jess.arms.http.imageloader;

public class ImageLoader {
    public ImageLoader() {
    }
}
