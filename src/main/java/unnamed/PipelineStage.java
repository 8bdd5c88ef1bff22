/*
 * Marker interface that adds nothing to PipelineStageBase.
 */
package unnamed;

public interface PipelineStage extends PipelineStageBase {
}
