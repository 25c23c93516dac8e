/*
 * Parses pipe tables for a commonmark parser. The nested factory turns a one-line paragraph
 * holding a pipe into the header when the next line is a valid delimiter row, replacing that
 * paragraph with a TableBlockParser. The parser stores the raw text of each following line that
 * holds a pipe, skipping the first line it is given. parseInlines later splits every row, fits it
 * to the header's column count, applies column alignment and inline-parses each cell into a
 * TableHead and, if any rows exist, a TableBody.
 */
package tableparser;

import java.util.ArrayList;
import java.util.List;

import org.commonmark.ext.gfm.tables.TableCell;

import org.commonmark.parser.block.AbstractBlockParser;
import org.commonmark.parser.block.AbstractBlockParserFactory;
import org.commonmark.parser.block.BlockContinue;
import org.commonmark.parser.block.BlockStart;
import org.commonmark.parser.block.MatchedBlockParser;
import org.commonmark.parser.block.ParserState;

import org.commonmark.parser.InlineParser;

import org.commonmark.node.Block;
import org.commonmark.node.Node;

import org.commonmark.ext.gfm.tables.TableBlock;
import org.commonmark.ext.gfm.tables.TableBody;
import org.commonmark.ext.gfm.tables.TableHead;
import org.commonmark.ext.gfm.tables.TableRow;

public class TableBlockParser extends AbstractBlockParser {

    /**
     * One alignment per column, null where the delimiter had no colon; the factory keeps it at
     * least as long as headerCells.
     */
    private final List<TableCell.Alignment> alignments;
    /**
     * Raw header texts; their count fixes every row's width.
     */
    private final List<String> headerCells;
    private final TableBlock tableBlock = new TableBlock();
    private final List<CharSequence> rows = new ArrayList<>();
    /**
     * The first line given to addLine is skipped; every later one is stored as a body row.
     */
    private boolean headerPending = true;

    /**
     * ':--:' gives CENTER, ':--' LEFT, '--:' RIGHT, and plain '--' gives null.
     */
    private static TableCell.Alignment alignmentOf(boolean left, boolean right) {
        if (left && right) {
            return TableCell.Alignment.CENTER;
        } else if (left) {
            return TableCell.Alignment.LEFT;
        } else if (right) {
            return TableCell.Alignment.RIGHT;
        } else {
            return null;
        }
    }

    private TableCell createCell(String cellText, int column, InlineParser inlineProcessor) {
        TableCell cell = new TableCell();
        // Always true when called from parseInlines, whose column index stays below the header
        // count, which the factory caps at the alignment count.
        if (column < alignments.size()) {
            cell.setAlignment(alignments.get(column));
        }
        // Trimmed here because splitRow keeps the spaces around cell text.
        inlineProcessor.parse(cellText.trim(), cell);
        return cell;
    }

    // Reads the delimiter row into column alignments; null if the line is not a delimiter row.
    private static List<TableCell.Alignment> parseAlignments(CharSequence line) {
        List<TableCell.Alignment> result = new ArrayList<>();
        boolean hasPipe = false;
        int pipeCount = 0;
        int index = 0;
        // Each column spec is an optional colon, one or more dashes and an optional colon;
        // '|:--|--:|' gives LEFT then RIGHT.
        while (index < line.length()) {
            char c = line.charAt(index);
            if (c == '\t' || c == ' ') {
                index++;
            } else if (c == '-' || c == ':') {
                // Two specs with no pipe between, as in '-- --', reject the line; the first spec
                // may lack a leading pipe.
                if (pipeCount == 0 && !result.isEmpty()) {
                    return null;
                }

                boolean leftColon = false;
                if (c == ':') {
                    leftColon = true;
                    index++;
                }

                boolean dashes = false;
                while (index < line.length() && line.charAt(index) == '-') {
                    index++;
                    dashes = true;
                }
                // A lone colon such as ':' is rejected.
                if (!dashes) {
                    return null;
                }

                boolean rightColon = false;
                if (index < line.length() && line.charAt(index) == ':') {
                    rightColon = true;
                    index++;
                }
                result.add(alignmentOf(leftColon, rightColon));

                pipeCount = 0;
            } else if (c == '|') {
                index++;
                pipeCount++;
                // Two pipes with only spaces between, as in '| |', reject the line.
                if (pipeCount > 1) {
                    return null;
                }
                hasPipe = true;
            } else {
                return null;
            }
        }
        // Dashes without any pipe, like '---', are not a delimiter row.
        if (!hasPipe) {
            return null;
        }
        return result;
    }

    // Splits a row on unescaped pipes; "\|" yields a literal pipe.
    private static List<String> splitRow(CharSequence line) {
        String trimmed = line.toString().trim();
        if (trimmed.startsWith("|")) {
            trimmed = trimmed.substring(1);
        }
        List<String> cells = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        for (int i = 0; i < trimmed.length(); i++) {
            char c = trimmed.charAt(i);
            // 'a\|b|c' gives cells 'a|b' and 'c'.
            if (c == '\\' && i + 1 < trimmed.length() && trimmed.charAt(i + 1) == '|') {
                current.append('|');
                i++;
            } else if (c == '|') {
                cells.add(current.toString());
                current.setLength(0);
            } else {
                current.append(c);
            }
        }
        // Only a non-empty last cell is kept, so '|a|b|' gives two cells and 'a|' one.
        if (current.length() > 0) {
            cells.add(current.toString());
        }
        return cells;
    }

    @Override
    public void addLine(CharSequence line) {
        if (headerPending) {
            headerPending = false;
        } else {
            rows.add(line);
        }
    }

    @Override
    public BlockContinue tryContinue(ParserState parserState) {
        // Any line holding a pipe, escaped or not, continues the table; the first line without one
        // ends it.
        if (parserState.getLine().toString().contains("|")) {
            return BlockContinue.atIndex(parserState.getIndex());
        }
        return BlockContinue.none();
    }

    @Override
    public boolean canHaveLazyContinuationLines() {
        return true;
    }

    @Override
    public Block getBlock() {
        return tableBlock;
    }

    @Override
    public void parseInlines(InlineParser inlineProcessor) {
        int columns = headerCells.size();

        Node table = new TableHead();
        tableBlock.appendChild(table);

        Node header = new TableRow();
        table.appendChild(header);

        for (int i = 0; i < columns; i++) {
            TableCell cell = createCell(headerCells.get(i), i, inlineProcessor);
            cell.setHeader(true);
            header.appendChild(cell);
        }

        // Created on the first body row, so a table with no body rows gets no TableBody.
        Node body = null;
        for (CharSequence row : rows) {
            List<String> cells = splitRow(row);
            Node body_row = new TableRow();
            for (int i = 0; i < columns; i++) {
                // Rows are fitted to the header width: with three header cells, '1|2' gets an
                // empty third cell and '1|2|3|4' loses '4'.
                String cellText = i < cells.size() ? cells.get(i) : "";
                body_row.appendChild(createCell(cellText, i, inlineProcessor));
            }
            if (body == null) {
                body = new TableBody();
                tableBlock.appendChild(body);
            }
            body.appendChild(body_row);
        }
    }

    public static class TableBlockParserFactory extends AbstractBlockParserFactory {
        @Override
        public BlockStart tryStart(ParserState state, MatchedBlockParser matchedBlockParser) {
            CharSequence line = state.getLine();
            CharSequence paragraph = matchedBlockParser.getParagraphContent();
            // Only a one-line paragraph containing a pipe can become the header row.
            if (paragraph != null && paragraph.toString().contains("|") && !paragraph.toString().contains("\n")) {
                CharSequence dash_line = line.subSequence(state.getIndex(), line.length());
                List<TableCell.Alignment> alignments = parseAlignments(dash_line);
                if (alignments == null || alignments.isEmpty()) {
                    return BlockStart.none();
                }

                List<String> headerCells = splitRow(paragraph);
                // Fewer alignments than header cells means no table; extra alignments go unused.
                if (alignments.size() < headerCells.size()) {
                    return BlockStart.none();
                }

                // Replacing the active parser drops the paragraph, whose text now lives on as
                // headerCells.
                return BlockStart.of(
                        new TableBlockParser(alignments, headerCells)).atIndex(state.getIndex())
                        .replaceActiveBlockParser();
            }
            return BlockStart.none();
        }
    }

    private TableBlockParser(List<TableCell.Alignment> alignments, List<String> headerCells) {
        this.alignments = alignments;
        this.headerCells = headerCells;
    }
}
