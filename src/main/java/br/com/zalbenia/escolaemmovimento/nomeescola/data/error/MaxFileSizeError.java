/*
 * Error for a file over the size limit, with code ERROR_FILE and its message resource.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.error;

import br.com.eem.colegiosucesso.R;

public final class MaxFileSizeError extends AppError {

    public MaxFileSizeError() {
        super("ERROR_FILE", "", R.string.error_max_file_size);

    }

}
