/*
 * Declares the image element of a report. It is a graphic element with a box, an anchor and a
 * hyperlink, and it holds the expression whose value gives the picture. It also says how that
 * picture is scaled, aligned, cached, loaded and handled on error. Each setting is a getter and
 * setter pair, and scaling, alignment and error handling are wrapped in EnumValue.
 */
package com.syvovik.model.structure.basic;

import com.syvovik.model.expressions.Expression;
import com.syvovik.model.structure.CalculationScope;
import com.syvovik.model.structure.EvaluationTime;
import com.syvovik.model.structure.GraphicReportElement;
import com.syvovik.model.structure.HorizontalAlignment;
import com.syvovik.model.structure.IBoxContainer;
import com.syvovik.model.structure.ImageOnErrorType;
import com.syvovik.model.structure.ScaleImage;
import com.syvovik.model.structure.VerticalAlignment;
import com.syvovik.model.structure.enums.EnumValue;
import com.syvovik.model.structure.link.IAnchorContainer;
import com.syvovik.model.structure.link.IHyperlinkContainer;
import com.syvovik.model.util.Pair;

public interface Image extends GraphicReportElement, IBoxContainer, IAnchorContainer, IHyperlinkContainer {

    EnumValue<ScaleImage> getScaleImage();

    void setScaleImage(EnumValue<ScaleImage> scaleImage);

    EnumValue<HorizontalAlignment> getHorizontalAlignment();

    void setHorizontalAlignment(EnumValue<HorizontalAlignment> horizontalAlignment);

    EnumValue<VerticalAlignment> getVerticalAlignment();

    void setVerticalAlignment(EnumValue<VerticalAlignment> verticalAlignment);

    /**
     * Returns the wrapper type Boolean, so a caller may get null as well as true or false; the
     * same holds for isLazy.
     */
    Boolean isUsingCache();

    void setUsingCache(Boolean usingCache);

    Boolean isLazy();

    void setLazy(Boolean lazy);

    EnumValue<ImageOnErrorType> getOnErrorType();

    void setOnErrorType(EnumValue<ImageOnErrorType> onErrorType);

    /**
     * One value carries both the evaluation time and the calculation scope, and the matching
     * setter sets the two together.
     */
    Pair<EvaluationTime, CalculationScope> getEvaluationTime();

    void setEvaluationTime(Pair<EvaluationTime, CalculationScope> evaluationTime);

    Expression getImageExpression();

    void setImageExpression(Expression expression);

    enum Properties {
        HORIZONTAL_ALIGNMENT,
        IMAGE_EXPRESSION,
        ON_ERROR_TYPE,
        SCALE_IMAGE,
        VERTICAL_ALIGNMENT
    }
}
