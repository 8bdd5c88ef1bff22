/*
 * Packages a crop of a HybridImage as a one-argument suspend lambda, capturing the image and the
 * crop rectangle at construction. invoke builds a fresh copy bound to the given continuation
 * through create and runs its body. The body calls image.crop with the captured x, y, width and
 * height and returns whatever crop returns.
 */
package unnamed;

import com.jalderix.nitro.image.HybridImage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImageCropLambda extends SuspendLambda implements Function1 {
    public final double width;
    public final HybridImage image;
    public final double x;
    public final double y;
    public final double height;

    /**
     * The arguments are taken as x, y, width, height, and create copies them back in that same
     * order. Changing the order here requires changing it there.
     */
    public ImageCropLambda(HybridImage hybridImage, double d, double d2, double d3, double d4, ResultContinuation continuation) {
        // Arity 1 matches the single continuation argument that invoke receives.
        super(1, continuation);
        this.image = hybridImage;
        this.x = d;
        this.y = d2;
        this.width = d3;
        this.height = d4;
    }

    @Override
    public final ResultContinuation create(ResultContinuation completion) {
        ImageCropLambda imagecroplambda = new ImageCropLambda(this.image, this.x, this.y, this.width, this.height, completion);

        return imagecroplambda;
    }

    @Override
    public final Object invoke(Object continuation) {
        return ((ImageCropLambda) create((ResultContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // ResultChecks.throwOnFailure runs on the incoming result before the crop starts.
        ResultChecks.throwOnFailure(result);
        Object cropped = this.image.crop(this.x, this.y, this.width, this.height);
        return cropped;
    }
}
