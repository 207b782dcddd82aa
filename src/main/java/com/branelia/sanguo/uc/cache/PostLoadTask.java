/*
 * A Runnable whose run method returns at once without doing anything.
 */
package com.branelia.sanguo.uc.cache;

final class PostLoadTask implements Runnable {
    @Override
    public void run() {
    }
}
