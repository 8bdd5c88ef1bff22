/*
 * A stage of a processing pipeline.
 */
package unnamed;

public interface PipelineStageBase {
}
